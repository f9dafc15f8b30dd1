package ncert.maths.class12.hindi.books.models;

/**
 * A bookmarked page of the open file, counted from 1.
 */
public class Bookmark {

    public int pageNumber;

    public Bookmark(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
