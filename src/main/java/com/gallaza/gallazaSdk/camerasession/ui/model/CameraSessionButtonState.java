package com.gallaza.gallazaSdk.camerasession.ui.model;

/**
 * Which camera session buttons can be used: taking a photo (isEnabled, and isUnfocused while the
 * camera is ready but not yet focused), retaking it and going on.
 */
public class CameraSessionButtonState {
    private final boolean isEnabled;
    private final boolean isUnfocused;
    private final boolean isRetakeEnabled;
    private final boolean isNextEnabled;

    public CameraSessionButtonState(boolean isEnabled, boolean isUnfocused, boolean isRetakeEnabled, boolean isNextEnabled) {
        this.isEnabled = isEnabled;
        this.isUnfocused = isUnfocused;
        this.isRetakeEnabled = isRetakeEnabled;
        this.isNextEnabled = isNextEnabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isUnfocused() {
        return isUnfocused;
    }

    public boolean isRetakeEnabled() {
        return isRetakeEnabled;
    }

    public boolean isNextEnabled() {
        return isNextEnabled;
    }

    @Override
    public String toString() {
        return "CameraSessionButtonState(isEnabled=" + isEnabled + ", isUnfocused=" + isUnfocused
                + ", isRetakeEnabled=" + isRetakeEnabled + ", isNextEnabled=" + isNextEnabled + ")";
    }
}
