package com.torlania.java.models.signup;

/**
 * One avatar choice in the profile's avatar sheet: the avatar's index as a string and whether it is
 * the selected one.
 */
public class AvatarData {

    private String avatar;
    private boolean selected;

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
