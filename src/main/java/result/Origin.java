package result;

/** Where a result came from; Result has one pair of factories per origin. */
public enum Origin {
    A,
    B,
    C
}
