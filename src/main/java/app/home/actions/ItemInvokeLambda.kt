package app.home.actions

class ItemInvokeLambda(private val holder: MenuItemAdapter, private val position: Int) : () -> Unit {
    override fun invoke() {
        holder.onItemClick.invoke(holder.items[position])
    }
}
