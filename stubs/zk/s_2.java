// Stand-in network policy of the zk.v_2 image loader: F = answer from the disk cache only (offline).
package zk;

public enum s_2 {
    F
}
