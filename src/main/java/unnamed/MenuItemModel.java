package unnamed;

/** appcompat's MenuItemImpl, reduced to what hovering reads. */
public final class MenuItemModel {
    public boolean enabled = true;
    public SubMenuModel subMenu;
}
