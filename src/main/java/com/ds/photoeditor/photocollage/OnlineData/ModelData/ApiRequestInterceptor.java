package com.ds.photoeditor.photocollage.OnlineData.ModelData;

import e4.E_2;
import e4.J_2;
import e4.v_2;

import i4.e_2;

import java.io.IOException;

import l2.m_2;

/**
 * Returns the downstream response unmodified; an IOException from proceeding propagates to the
 * caller.
 */
public final class ApiRequestInterceptor implements v_2 {
    @Override
    public final J_2 a(e_2 chain) throws IOException {
        // Rebuilds the request with its own method and body, then proceeds
        E_2 original = chain.e;
        m_2 requestBuilder = original.a();
        requestBuilder.d(original.b, original.d);
        return chain.a(requestBuilder.a());
    }
}
