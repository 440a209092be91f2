package app.launcher

// The item model that CancelHandler's model-change code (type 21) writes to: launcher.Host.
typealias ItemStore = launcher.Host
