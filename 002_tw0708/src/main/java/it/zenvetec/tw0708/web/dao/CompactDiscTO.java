/*
 * Plain bean carrying one disc row: its id, its owner's user id, descriptive fields and artwork
 * bytes, with a one-line toString for listings.
 */
package it.zenvetec.tw0708.web.dao;

/**
 * Transfer object of a compact disc, owned by the user whose id is ownerId.
 */
public class CompactDiscTO {
	private int id;
	private int ownerId;
	private String title;
	private String artist;
	private int tracks;
	private int year;
	private boolean compilation;
	/**
	 * The artwork array is stored and returned as given, not copied.
	 */
	private byte[] artwork;

	public CompactDiscTO() {
	}

	/**
	 * Starts a disc for the given owner. Id, year and tracks stay 0, the text fields and artwork
	 * stay null, and compilation stays false until set.
	 */
	public CompactDiscTO(int ownerId) {
		this.ownerId = ownerId;
	}

	public int getId() { return id; }
	public void setId(int id) { this.id = id; }

	public int getOwnerId() { return ownerId; }
	public void setOwnerId(int ownerId) { this.ownerId = ownerId; }

	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }

	public String getArtist() { return artist; }
	public void setArtist(String artist) { this.artist = artist; }

	public int getTracks() { return tracks; }
	public void setTracks(int tracks) { this.tracks = tracks; }

	public int getYear() { return year; }
	public void setYear(int year) { this.year = year; }

	public boolean isCompilation() { return compilation; }
	public void setCompilation(boolean compilation) { this.compilation = compilation; }

	public byte[] getArtwork() { return artwork; }
	public void setArtwork(byte[] artwork) { this.artwork = artwork; }

	@Override
	public String toString() {
		// For example "CD #0 of user #0: Queen - Greatest Hits I (1981, 17 tracks, compilation)";
		// the compilation part appears only when the flag is set.
		return "CD #" + id + " of user #" + ownerId + ": " + artist + " - " + title + " (" + year + ", "
				+ tracks + " tracks" + (compilation ? ", compilation" : "") + ")";
	}
}
