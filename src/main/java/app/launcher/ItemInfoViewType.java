package app.launcher;

/**
 * A list entry that shows one launcher item; a click on a folder entry opens the folder
 * (ItemViewType.handleClick).
 */
public interface ItemInfoViewType {
    ItemInfo getItemInfo();
}
