package app.notes;

/**
 * The notes DAO; NoteDaoImpl is its implementation, and its callers reach the statements through it.
 */
public interface NoteDao {
}
