package app.launcher

/**
 * The position of a 1-based code: 1 gives 0, 2 gives 1 and so on. Code 0 stands for no value and
 * throws, as DialogActions.decrementNonZero does.
 */
fun Int.decrementNonZero(): Int {
    if (this == 0) throw NullPointerException()
    return this - 1
}
