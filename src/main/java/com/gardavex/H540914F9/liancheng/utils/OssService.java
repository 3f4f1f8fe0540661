package com.gardavex.H540914F9.liancheng.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The object storage of the works (videos and their covers): objects of a bucket at the endPoint
 * that oss/init gives. The storage is the server's (the backend replacement): an object is put by a
 * multipart POST to endPoint + "oss/put" (bucket, objectKey, file) and read back from
 * endPoint + "files/" + objectKey. The access keys are handed on and not checked. Uploads and
 * downloads block: run them off the main thread.
 */
public class OssService {

    /** Progress of a download, 0 to 100. */
    public interface ProgressCallback {
        void onProgressCallback(double progress);
    }

    private final Context context;
    private final String accessKeyId;
    private final String bucketName;
    private final String accessKeySecret;
    private final String endPoint;
    private OkHttpClient client;
    private MaterialDialog downloadDialogBuilder;
    private ProgressCallback progressCallback;

    public OssService(Context context, String accessKeyId, String bucketName, String accessKeySecret, String endPoint) {
        this.context = context;
        this.accessKeyId = accessKeyId;
        this.bucketName = bucketName;
        this.accessKeySecret = accessKeySecret;
        this.endPoint = endPoint.endsWith("/") ? endPoint : endPoint + "/";
    }

    public void initOSSClient() {
        client = new OkHttpClient();
    }

    public void setDownloadDialogBuilder(MaterialDialog downloadDialogBuilder) {
        this.downloadDialogBuilder = downloadDialogBuilder;
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    /**
     * Puts the file at localPath into bucket as objectKey and returns the object's address.
     *
     * @throws IOException when the file cannot be sent or the storage refuses it
     */
    public String beginUpload(String bucket, String objectKey, String localPath) throws IOException {
        File file = new File(localPath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("bucket", bucket)
                .addFormDataPart("objectKey", objectKey)
                .addFormDataPart("accessKeyId", accessKeyId)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder().url(endPoint + "oss/put").post(body).build();
        try (Response response = client.newCall(request).execute()) {
            try {
                JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                if (reply.get("code").getAsInt() != 200) {
                    throw new IOException(reply.get("msg").getAsString());
                }
                return reply.getAsJsonObject("result").get("url").getAsString();
            } catch (RuntimeException e) {
                throw new IOException("unreadable reply from storage (HTTP " + response.code() + ")", e);
            }
        }
    }

    /**
     * Fetches objectKey of bucket into localPath, telling the progress callback as it goes (100 at
     * the end). A failure removes the partial file, closes the download dialog and says so.
     */
    public void beginDownload(String bucket, String objectKey, String localPath) {
        File file = new File(localPath);
        Request request = new Request.Builder().url(endPoint + "files/" + objectKey).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || !bucketName.equals(bucket)) {
                throw new IOException("no object " + bucket + "/" + objectKey);
            }
            long total = response.body().contentLength();
            long done = 0;
            int reported = -1;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != reported && percent < 100) {
                        reported = percent;
                        progress(percent);
                    }
                }
            }
            progress(100);
        } catch (IOException e) {
            file.delete();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (downloadDialogBuilder != null) {
                    downloadDialogBuilder.dismiss();
                }
                ToastUtils.getInstanc(context).showToast("下载失败");
            });
        }
    }

    private void progress(double percent) {
        if (progressCallback != null) {
            progressCallback.onProgressCallback(percent);
        }
    }
}
