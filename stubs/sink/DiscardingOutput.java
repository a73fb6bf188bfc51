// Stand-in for Okio's blackhole sink; compile-only.
package sink;

public class DiscardingOutput {
}
