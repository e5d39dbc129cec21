package base.core.shared.route.config

/** A screen of the start flow, named by its route. */
open class Route(val route: String)

object SplashRoute : Route("splash")

object Routes {
    val main = Route("main")
}
