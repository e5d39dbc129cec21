package app.remoteconfig

enum class Environment {

    PRIMARY,
    SECONDARY
}
