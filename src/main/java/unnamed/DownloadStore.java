/*
 * Defines the storage contract for download records keyed by an integer id, plus the
 * per-connection entries of each record. Callers insert a FileDownloadModel and then report
 * connection, progress, header, error, pause and completion changes against its id. They can read
 * back one model, its connection list, or the whole set as a ModelList.
 */
package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

/**
 * Storage of download models and their connections.
 */
public interface DownloadStore {

    void insert(FileDownloadModel model);

    void clear();

    ModelList getModels();



    /**
     * Records that a download has connected, storing its connection count and total byte length in
     * one call.
     */
    void updateConnected(int id, int connectionCount, long total);

    void updateError(int id, Throwable ex, long sofarBytes);

    void markPaused(int id);

    void markCompleted(int id);

    void updateSoFar(int id, long sofarBytes);

    void updateHeader(int id, long totalBytes, String etag, String filename);

    void markWarn(int id);

    void insertConnection(ConnectionModel connectionModel);

    FileDownloadModel find(int id);

    List<ConnectionModel> findConnections(int id);



    void updateStatus(int id, long status);

    void updateTotal(int id, long total);

    void updateConnections(int id, int connectionCount);

    void updateFinished(int id, String filename, long total, long soFar,
                        int connectionCount);

    void updateFailed(int id, Throwable ex);

    boolean remove(int id);

    /**
     * Mutable, iterable collection of models; addAt inserts at a given position instead of
     * appending.
     */
    interface ModelList extends Iterable<FileDownloadModel> {

        void add(FileDownloadModel model);

        void removeModel(FileDownloadModel model);

        void clearModels();

        void addAt(int location, FileDownloadModel model);
    }
}
