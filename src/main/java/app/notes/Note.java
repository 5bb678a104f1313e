/*
 * A mutable note record; id stays 0 until it is assigned after construction.
 */
package app.notes;

public class Note {
    public int id;

    public String title;
    public String description;
    public int priority;

    public Note(String title, String description, int priority) {
        this.title = title;
        this.description = description;
        this.priority = priority;
    }
}
