package app.list

class NavigationMappings
