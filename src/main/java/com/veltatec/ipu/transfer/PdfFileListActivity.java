/*
 * Lets the user pick a PDF or Word document from device storage and returns it to the calling
 * screen. Once storage permission is held, a CursorLoader queries the MediaStore files table by
 * path suffix, and onLoadFinished rebuilds pdfList and binds it to the ListView. The query starts
 * from initData, from the permission result, from onActivityResult with code 111, or from onResume
 * when no loader exists yet. A recursive directory walk (searchFile inside SearchTask) fills the
 * same pdfList and posts each directory path to mHandler for display, stopping once isFinish is
 * set. Tapping a row finishes with RESULT_OK and the chosen bean as the "pdfItem" extra.
 */
package com.veltatec.ipu.transfer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.FilesManager;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.adapter.PdfFileListAdapter;
import com.veltatec.ipu.transfer.bean.PdfFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PdfFileListActivity extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.relative_search)
    RelativeLayout relativeSearch;
    @BindView(R.id.text_search)
    TextView textSearch;
    @BindView(R.id.text_file_path)
    TextView textFilePath;
    /**
     * Shared by the loader callback and searchFile. The adapter is built over this same list, so
     * clearing or adding here changes what the bound adapter shows.
     */
    private List<PdfFileBean> pdfList = new ArrayList<>();
    private PdfFileListAdapter adapter;
    /**
     * Root directory that SearchTask hands to searchFile.
     */
    private String basePath;
    /**
     * Serves both as the loader id and as the runtime permission request code, which is why
     * onRequestPermissionsResult compares against 0.
     */
    private static final int PDFID = 0;
    /**
     * Set in onDestroy and checked at every level of searchFile, so a walk still running in the
     * background stops descending after the activity is gone.
     */
    private boolean isFinish = false;
    /**
     * Holds a single permission; each check in this class reads index 0.
     */
    private static String[] writePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private SingleDialog singleDialog;

    /**
     * Built while the activity is constructed on the main thread, so messages sent from the
     * background walk update textFilePath on the UI thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            textFilePath.setText((String) msg.obj);
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // The result's grantResults are not read; the permission is checked again instead, so a
        // cancelled prompt with an empty results array also ends in the denied toast.
        if (requestCode == 0) {
            if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                // restartLoader drops any earlier loader with the same id, so the query always
                // runs fresh rather than reusing an old cursor.
                getSupportLoaderManager().restartLoader(PDFID, null, mLoaderCallback);
            } else {// Permission Denied
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only on Android 11 and later does the all-files-access state decide the outcome; on
        // older versions this result is ignored.
        if (requestCode == 111) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    getSupportLoaderManager().restartLoader(PDFID, null, mLoaderCallback);
                } else {
                    showShortToast(R.string.text_read_permissions_have_been_denied);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from this app's settings page with the permission now granted, the MediaStore
        // query starts, unless it runs already.
        if (getSupportLoaderManager().getLoader(PDFID) == null && ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
            getSupportLoaderManager().restartLoader(PDFID, null, mLoaderCallback);
        }
    }


    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so a walk in progress sees it at its next level.
        isFinish = true;
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.pdf_file_list_layout);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_select_file), true, null, null);
        singleDialog = new SingleDialog(mContext);
        listView.setVisibility(View.VISIBLE);
        relativeSearch.setVisibility(View.GONE);
        if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
            Log.e(Tag, "读写权限已经被申请");
            //有权限后去搜索文件

            getSupportLoaderManager().restartLoader(PDFID, null, mLoaderCallback);
        } else {
            Log.e(Tag, "读写权限已经被拒绝，需要申请");
            // True only after an earlier denial made without choosing "don't ask again"; on a
            // first-ever request it is also false.
            boolean flag = shouldShowRequestPermissionRationale(writePermissions[0]);
            Log.e(Tag, "读写权限已经被拒绝 flag=" + flag);
            // When no rationale is to be shown after an earlier request, the user is sent to this
            // app's system settings page instead of a runtime prompt.
            if (flag || !PreferenceUtils.getPrefBoolean(mContext, "writePermissionAsked", false)) {
                // The stored flag tells a first visit, where the rationale is also false, apart
                // from a later visit after a permanent denial. Only the latter reaches the
                // settings dialog below.
                PreferenceUtils.setPrefBoolean(mContext, "writePermissionAsked", true);
                //申请权限，回调中判断 grantResults 是否申请通过
                ActivityCompat.requestPermissions(this, writePermissions, PDFID);
            } else {
                Log.e(Tag, "读写权限已经被拒绝，并且勾选了不在提示");
                singleDialog.showDialog(getString(R.string.text_read_permissions_have_been_denied_open_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        singleDialog.dismissDialog();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package:" scheme points the app details settings screen at this
                        // app.
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        mContext.startActivity(intent);
                    }
                });
            }
        }


    }

    @Override
    public void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean is passed as an Intent extra, so PdfFileBean must be Serializable or
                // Parcelable for putExtra to accept it.
                PdfFileBean item = (PdfFileBean) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("pdfItem", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Depth-first walk that appends matching files to pdfList. A directory that is unreadable, or
     * whose listFiles returns null or empty, adds nothing. Suffix checks are plain, case-sensitive
     * endsWith: "report.PDF" and "a.docx" match, while "a.Pdf" does not, and a name such as "xpdf"
     * with no dot does.
     */
    private void searchFile(File parentFile) {
        if (!isFinish && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.e(Tag, "searchFile 判断SD卡是否存在,存在");
            File[] files = parentFile.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    Message msg = new Message();
                    // Every entry in one listing has the same parent, so the label shows the
                    // directory being scanned, once per entry.
                    msg.obj = file.getParentFile().getPath();
                    mHandler.sendMessage(msg);

                    if (file.isDirectory()) {
                        if (file.canRead()) {
                            searchFile(file);
                        }
                    } else {

                        // Any exception while reading one file's name, time or length is
                        // swallowed, so that file is skipped and the walk goes on.
                        try {
                            if (file.getName().endsWith("PDF") || file.getName().endsWith("pdf") || file.getName().endsWith("doc") || file.getName().endsWith("docx")) {
                                PdfFileBean pdfItem = new PdfFileBean(file.getName(), file.getPath(), file.lastModified(), file.length());
                                pdfList.add(pdfItem);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }
    }

    /**
     * 异步在存储目录中递归搜索 pdf/doc 文件
     */
    private class SearchTask extends AsyncTask<String, Integer, String> {

        /**
         * Swaps the list for the searching panel while the walk runs; onPostExecute swaps them
         * back.
         */
        @Override
        protected void onPreExecute() {
            listView.setVisibility(View.GONE);
            relativeSearch.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            File file = new File(basePath);
            searchFile(file);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            listView.setVisibility(View.VISIBLE);
            relativeSearch.setVisibility(View.GONE);
            // With no matches only a toast appears, and the ListView keeps whatever adapter it had
            // before.
            if (pdfList.size() == 0) {
                showShortToast(R.string.text_unable_to_search_the_required_file_temporarily);
            } else {
                adapter = new PdfFileListAdapter(mContext, pdfList);
                listView.setAdapter(adapter);
            }
        }
    }


    private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback
            = new LoaderManager.LoaderCallbacks<Cursor>() {

        // Order matters: onLoadFinished reads columns by index 0 to 4 of this array (path, name,
        // modified time, size, added time).
        final String[] ALL_PROJECTION = new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns._ID};
        // Matches on the end of the stored full path, including the dot. It passes no selection
        // arguments and no sort order, so rows come in the provider's default order.
        final String SELECTION =
                "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'"
                        + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.doc'" + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.docx')";


        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {

            // Only PDFID gets a loader; any other id yields null.
            if (id == PDFID) {
                return new CursorLoader(mContext,
                        MediaStore.Files.getContentUri("external"), ALL_PROJECTION, SELECTION,
                        null, null);
            }
            return null;
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
            // A null cursor leaves the list and the views exactly as they were.
            if (cursor != null) {
                // Clearing first keeps a reload (from onResume or a permission result) from
                // duplicating entries.
                pdfList.clear();
                loader.getId();

                System.out.println("******loader.getId()*******" + loader.getId());
                String path;
                String name;
                String time;
                String size;
                String dateAdd;
                int count = cursor.getCount();
                Log.e(Tag, "onLoadFinished 总数count=" + count);
                // A positive count guarantees that moveToFirst lands on a row, so the do-while
                // body runs at least once on valid data.
                if (count > 0) {
                    listView.setVisibility(View.VISIBLE);
                    relativeSearch.setVisibility(View.GONE);
                    cursor.moveToFirst();
                    do {
                        path = cursor.getString(cursor.getColumnIndexOrThrow(ALL_PROJECTION[0]));
                        name = cursor.getString(cursor.getColumnIndexOrThrow(ALL_PROJECTION[1]));
                        // Falls back to the last path segment when the provider gives no display
                        // name.
                        if (TextUtils.isEmpty(name)) {
                            name = FilesManager.getFileNameFromPath(path);
                        }
                        time = cursor.getString(cursor.getColumnIndexOrThrow(ALL_PROJECTION[2]));
                        size = cursor.getString(cursor.getColumnIndexOrThrow(ALL_PROJECTION[3]));
                        dateAdd = cursor.getString(cursor.getColumnIndexOrThrow(ALL_PROJECTION[4]));
                        Log.e(Tag, "path=" + path);
                        Log.e(Tag, "name=" + name);
                        Log.e(Tag, "time=" + time);
                        Log.e(Tag, "size=" + size);
                        Log.e(Tag, "dateAdd=" + dateAdd);
                        // The modified time falls back to the added time when empty. MediaStore
                        // stores these in seconds, so the value is multiplied by 1000 for
                        // milliseconds; for example 1700000000 becomes 1700000000000.
                        if (TextUtils.isEmpty(time)) {
                            time = dateAdd;
                        }
                        // Size is passed as 0 here, even though the SIZE column was read above.
                        PdfFileBean pdfItem = new PdfFileBean(name, path, Long.valueOf(time) * 1000, 0l);
                        pdfList.add(pdfItem);

                    } while (cursor.moveToNext());


                    // A new adapter is made over the same pdfList on each load.
                    adapter = new PdfFileListAdapter(mContext, pdfList);
                    listView.setAdapter(adapter);
                } else {
                    // With zero rows only the panel text changes; visibility is not touched here,
                    // so the panel shows whatever initData set.
                    textSearch.setText(getString(R.string.text_no_file));
                }
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {

        }
    };

}
