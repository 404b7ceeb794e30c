/*
 * Holds an album's folder key, title and picture list. equals and hashCode use only albumUri, so
 * albums with the same folder match in sets and maps whatever their titles or photos, and two null
 * keys count as equal.
 */
package com.dalnotra.tools.widgets.photo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An album: the folder the pictures sit in (albumUri), its title, and its pictures. Two albums are
 * the same when their folders are.
 */
public class AlbumBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String albumUri;
	private String title;
	/**
	 * Starts as an empty list, but the constructor and setter store whatever list they get, null
	 * included.
	 */
	private List<PhotoItem> photos = new ArrayList<>();

	public AlbumBean() {
	}

	public AlbumBean(String albumUri, String title, List<PhotoItem> photos) {
		this.albumUri = albumUri;
		this.title = title;
		this.photos = photos;
	}

	public void setAlbumUri(String albumUri) {
		this.albumUri = albumUri;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<PhotoItem> getPhotos() {
		return photos;
	}

	public void setPhotos(List<PhotoItem> photos) {
		this.photos = photos;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof AlbumBean))
			return false;
		String other = ((AlbumBean) o).albumUri;
		return albumUri == null ? other == null : albumUri.equals(other);
	}

	@Override
	public int hashCode() {
		return albumUri == null ? 0 : albumUri.hashCode();
	}
}
