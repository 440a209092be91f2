package app.launcher

/**
 * The launcher's item list as a Koin key (ComponentRegistry attaches it to the ItemSourceImpl entry):
 * every item of every user, which the suggested-apps list reads when it shows all items instead of
 * the Host's sorted selection.
 */
interface ItemSource {
    fun getItemsForUser(): List<ItemInfo>
}
