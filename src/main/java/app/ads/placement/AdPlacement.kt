package app.ads.placement

import app.metrics.ad.placement.Placement

/** The result page's native ad placements, one for each kind of feature the page ends; keys are hidden text. */
typealias AdPlacement = Placement

object JunkCleanPlacement : Placement()
object BoostPlacement : Placement()
object CpuCooldownPlacement : Placement()
object DefaultPlacement : Placement()
object SecurityPlacement : Placement()
object WifiPlacement : Placement()
object AppToolsPlacement : Placement()
object FilesPlacement : Placement()
object PhotosPlacement : Placement()
