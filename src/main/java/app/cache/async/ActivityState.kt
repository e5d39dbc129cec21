package app.cache.async

/** Where an activity is in its life cycle, as ActivityTracker records it. */
enum class ActivityState { DEFAULT, CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED }
