// Stand-in for Room's RoomTrackingLiveData (renamed a.o.l in this build): while observed, runs its query
// off the main thread, again after each change that the tracker reports, and posts the result.
package a.o;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

public class l<T> extends LiveData<T> implements Runnable {
    private final i database;
    private final Callable<T> computeFunction;

    public l(i database, f container, boolean inTransaction, Callable<T> computeFunction, String[] tables) {
        this.database = database;
        this.computeFunction = computeFunction;
    }

    @Override
    protected void onActive() {
        database.e.observers.add(this);
        run();
    }

    @Override
    protected void onInactive() {
        database.e.observers.remove(this);
    }

    /** Queues the query behind the app's database tasks, on AsyncTask's serial executor, so it sees their writes. */
    @Override
    public void run() {
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                postValue(computeFunction.call());
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
    }
}
