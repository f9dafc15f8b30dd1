package ncert.maths.class12.hindi.books.models;

/**
 * One downloadable file: the name it is stored and served under, and the title shown for it.
 */
public class FileItem {

    public String fileName;
    public String title;

    public FileItem(String fileName, String title) {
        this.fileName = fileName;
        this.title = title;
    }
}
