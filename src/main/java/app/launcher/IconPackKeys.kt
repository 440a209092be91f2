package app.launcher

/** True when this icon-pack key names one of the launcher's own Anycons packs ([Defaults.isValid]). */
fun String.isValid(): Boolean = Defaults.isValid(this)
