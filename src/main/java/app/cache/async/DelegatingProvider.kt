package app.cache.async

object DelegatingProvider : () -> Long {
    override fun invoke(): Long {
        return getTotalStorageBytes()
    }
}
