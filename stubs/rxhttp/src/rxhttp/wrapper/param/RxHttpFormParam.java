/*
 * Stand-in for the generated RxHttp classes (rxhttp.wrapper.param.RxHttpFormParam), which are not
 * served. Only the members the app calls.
 */
package rxhttp.wrapper.param;

import com.braravo.network.exception.ApiException;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request with a form body (postForm, deleteForm): {@code multipart/form-data} with the fields
 * and files when a file was added, else {@code application/x-www-form-urlencoded} with the fields
 * (possibly none).
 */
public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {

    private final List<String[]> fields = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();
    private long uploadMaxLength = Long.MAX_VALUE;

    RxHttpFormParam(String method, String url) {
        super(method, url);
    }

    /** Adds a text field; a null value is left out. */
    public RxHttpFormParam add(String key, Object value) {
        String text = text(value);
        if (text != null) {
            fields.add(new String[]{key, text});
        }
        return this;
    }

    /** Adds a file part named {@code key} (file name = the file's name). */
    public RxHttpFormParam addFile(String key, File file) {
        files.add(new Object[]{key, file});
        return this;
    }

    /** Adds one file part named {@code key} per file. */
    public RxHttpFormParam addFiles(String key, List<? extends File> fileList) {
        if (fileList != null) {
            for (File file : fileList) {
                addFile(key, file);
            }
        }
        return this;
    }

    /** The largest total size of the files, in bytes; a larger upload fails before it is sent. */
    public RxHttpFormParam setUploadMaxLength(long maxLength) {
        this.uploadMaxLength = maxLength;
        return this;
    }

    @Override
    void build(Request.Builder builder, String fullUrl) {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] kv : fields) {
                form.add(kv[0], kv[1]);
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] kv : fields) {
                multipart.addFormDataPart(kv[0], kv[1]);
            }
            long total = 0;
            for (Object[] entry : files) {
                String key = (String) entry[0];
                File file = (File) entry[1];
                if (file == null || !file.isFile() || !file.canRead()) {
                    throw new ApiException(ApiException.FILE_ERROR,
                            "文件不存在：" + (file == null ? "null" : file.getName()));
                }
                total += file.length();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(key, file.getName(), RequestBody.create(file, mediaType));
            }
            if (total > uploadMaxLength) {
                throw new ApiException(ApiException.FILE_ERROR, "文件过大，无法上传");
            }
            body = multipart.build();
        }
        builder.url(fullUrl).method(method, body);
    }
}
