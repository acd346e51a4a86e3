package com.qualero.living.data_source.network.profile;

/**
 * A cell of the profile menu: its id, its title and the drawable resource of its icon. Made by the
 * profile screen, not read from the network.
 */
public class ProfileItem {

    private int id;
    private String name;
    private int icon;

    public ProfileItem(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
