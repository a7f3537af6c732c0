package it.zenvetec.tw0708.dao;

/**
 * Transfer object of a compact disc: its id, the name of its owner, its author and its title.
 */
public class CompactDiscTO {
	/**
	 * 0 until the persistence assigns one
	 */
	private int id;

	private String owner;

	private String author;

	private String title;

	public CompactDiscTO() {
	}

	public CompactDiscTO(String owner, String author, String title) {
		this(0, owner, author, title);
	}

	public CompactDiscTO(int id, String owner, String author, String title) {
		this.id = id;
		this.owner = owner;
		this.author = author;
		this.title = title;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * A new transfer object holding the same values.
	 */
	@Override
	public Object clone() {
		return new CompactDiscTO(id, owner, author, title);
	}

	/**
	 * Two compact discs are equal when id, owner, author and title are.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof CompactDiscTO)) {
			return false;
		}
		CompactDiscTO other = (CompactDiscTO) o;
		return id == other.id && same(owner, other.owner)
				&& same(author, other.author) && same(title, other.title);
	}

	private static boolean same(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return "CompactDisc [id=" + id + ", owner=" + owner + ", author=" + author
				+ ", title=" + title + "]";
	}
}
