package app.risk

/** Nothing to do when the check mark has been drawn. */
object EmptyAction : () -> Unit {
    override fun invoke() {}
}
