package com.dalnotra.tools.widgets.photo.bean;

import java.io.Serializable;

/**
 * One picture on the device: its file path, its display name, and its MediaStore content URI. Two
 * items are the same picture when their paths are equal.
 */
public class PhotoItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String path;
	private String name;
	private String imageUriString;

	public PhotoItem(String path, String name) {
		this.path = path;
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public String getName() {
		return name;
	}

	public String getImageUriString() {
		return imageUriString;
	}

	public void setImageUriString(String imageUriString) {
		this.imageUriString = imageUriString;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof PhotoItem))
			return false;
		String other = ((PhotoItem) o).path;
		return path == null ? other == null : path.equals(other);
	}

	@Override
	public int hashCode() {
		return path == null ? 0 : path.hashCode();
	}
}
