package sdk.tracking.registry

/** Holds the page ids registered as opened, in order. */
open class PageRegistry {
    val ids = mutableListOf<String>()

    fun register(id: String) {
        ids.add(id)
    }
}

class ConfigRegistry private constructor() : PageRegistry() {
    companion object {
        private val instance = ConfigRegistry()
        @JvmStatic fun getInstance() = instance
    }
}

class ServiceRegistry private constructor() : PageRegistry() {
    companion object {
        private val instance = ServiceRegistry()
        @JvmStatic fun getInstance() = instance
    }
}
