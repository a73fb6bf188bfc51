// Stand-in for okio.RealBufferedSink; compile-only.
package sink;

public class BufferedOutput {
    public BufferedOutput(DiscardingOutput sink) {
    }
}
