// Stand-in for com.bumptech.glide.manager.RequestManagerTreeNode.
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
