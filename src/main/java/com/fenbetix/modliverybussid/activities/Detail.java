/*
 * Shows one item's detail screen from static Settings fields (title, date, url, images) and
 * downloads its file into a folder named after the app under the public Downloads directory. A
 * download tap first asks the user to watch an ad: the AdMob rewarded ad is tried, and only if it
 * reports failure is the Unity rewarded ad tried. Either success starts the download, or opens the
 * system downloads view when the file is already there. Two flags shared by the tap handler, the
 * download callbacks and the back handlers carry the state: mode_dow blocks leaving while a
 * transfer runs, and FileDow picks between downloading and opening. A native ad is loaded, with a
 * Unity banner as fallback.
 */
package com.fenbetix.modliverybussid.activities;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.fenbetix.modliverybussid.R;
import com.fenbetix.modliverybussid.ads.admob.AdReward;
import com.fenbetix.modliverybussid.ads.admob.Native;
import com.fenbetix.modliverybussid.ads.unity.UnBanner;
import com.fenbetix.modliverybussid.ads.unity.UnReward;
import com.fenbetix.modliverybussid.config.DownloadConfig;
import com.fenbetix.modliverybussid.config.Settings;
import com.fenbetix.modliverybussid.listener.OnListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.Objects;

import maes.tech.intentanim.CustomIntent;

public class Detail extends AppCompatActivity {

    private Button bt_download;
    private ProgressBar dow_progressBar;
    private TextView size, size_progress, title_dow;
    /**
     * mode_dow is true only from the start of Download_File until its complete or error callback;
     * FileDow becomes true when the target file already exists or a download starts, and only a
     * download error clears it.
     */
    private Boolean mode_dow = false, FileDow = false;
    private LinearLayout ly_dow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // requireNonNull throws if the activity's theme provides no action bar, so the layout must
        // be used with a theme that has one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle(Settings.title);
        size = findViewById(R.id.size);
        size_progress = findViewById(R.id.size_progress);
        dow_progressBar = findViewById(R.id.dow_progressBar);
        title_dow = findViewById(R.id.title_dow);
        ly_dow = findViewById(R.id.ly_dow);
        TextView date = findViewById(R.id.date);
        TextView format = findViewById(R.id.format);
        TextView size_now = findViewById(R.id.size_now);
        ImageView image = findViewById(R.id.images);

        bt_download = findViewById(R.id.bt_download);
        FrameLayout native_ad_fr = findViewById(R.id.native_ad);

        date.setText(Settings.date);
        // Both labels are derived from the download URL by DownloadConfig helpers, not from the
        // downloaded file.
        format.setText(DownloadConfig.CheckExtension(Settings.url));
        size_now.setText(DownloadConfig.GetSizeUrl(Settings.url));

        Glide.with(this).load(Settings.images)
                .placeholder(R.drawable.ic_baseline_image_24)
                .error(R.drawable.ic_baseline_image_24)
                .diskCacheStrategy(new DiskCacheStrategy() {
                    @Override
                    public boolean isDataCacheable(DataSource dataSource) {
                        return false;
                    }

                    @Override
                    public boolean isResourceCacheable(boolean isFirstResource, DataSource dataSource, EncodeStrategy encodeStrategy) {
                        return false;
                    }

                    @Override
                    public boolean decodeCachedResource() {
                        return false;
                    }

                    @Override
                    public boolean decodeCachedData() {
                        return false;
                    }
                })
                .into(image);

        // With title T and extension E the path is Downloads/<app_name>/T.E, the same place
        // Download_File writes to, so a file saved on an earlier visit switches the button to
        // opening the downloads view.
        File CheckFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "/" + getString(R.string.app_name) + "/" + Settings.title + "." + DownloadConfig.CheckExtension(Settings.url));
        if (CheckFile.exists()) {
            bt_download.setText("Open the Downloads Folder");
            FileDow = true;
        }

        bt_download.setOnClickListener(v -> {
            AlertDialog.Builder Dia = new AlertDialog.Builder(Detail.this);
            // Not cancelable, so the dialog closes only through its two buttons; Batal cancels
            // without showing any ad.
            Dia.setCancelable(false);
            Dia.setMessage("Tonton iklan untuk lanjut download?");
            // The AdMob listener's succeed runs the download-or-open step, and its failed hands
            // over to the Unity rewarded ad.
            Dia.setPositiveButton("Iya", (dialog, which) -> AdReward.SHOW(Detail.this, new OnListener() {
                @Override
                public void succeed() {
                    // FileDow is read when the ad finishes, not when the button was tapped, so a
                    // download started or finished meanwhile leads to the downloads view.
                    if (!FileDow) {
                        File DirDow = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/" + getString(R.string.app_name));
                        if (!DirDow.exists()) {
                            Download_File(Settings.url, DirDow + "", Settings.title + "." + DownloadConfig.CheckExtension(Settings.url));
                        } else {
                            Download_File(Settings.url, DirDow + "", Settings.title + "." + DownloadConfig.CheckExtension(Settings.url));
                        }
                    } else {
                        startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
                    }
                }

                @Override
                public void failed() {
                    // Second attempt with the Unity rewarded ad; its succeed repeats the same
                    // download-or-open step, and if it also fails only a short toast is shown.
                    UnReward.SHOW(Detail.this, new OnListener() {
                        @Override
                        public void succeed() {
                            if (!FileDow) {
                                File DirDow = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/" + getString(R.string.app_name));
                                if (!DirDow.exists()) {
                                    Download_File(Settings.url, DirDow + "", Settings.title + "." + DownloadConfig.CheckExtension(Settings.url));
                                } else {
                                    Download_File(Settings.url, DirDow + "", Settings.title + "." + DownloadConfig.CheckExtension(Settings.url));
                                }
                            } else {
                                startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
                            }
                        }

                        @Override
                        public void failed() {
                            Toast.makeText(Detail.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }));
            Dia.setNegativeButton("Batal", (dialog, which) -> dialog.cancel());
            Dia.create().show();
        });

        // If the native ad fails, its container is hidden and a Unity banner is loaded into the
        // banner layout; on success nothing more is done.
        Native.GET(this, native_ad_fr, new OnListener() {
            @Override
            public void failed() {
                native_ad_fr.setVisibility(View.GONE);
                RelativeLayout banner = findViewById(R.id.banner);
                UnBanner.GET(Detail.this, banner, new OnListener() {
                    @Override
                    public void failed() {
                        super.failed();
                    }
                });

            }

            @Override
            public void succeed() {

            }
        });


    }

    /**
     * Both flags are set before the request is built, so back navigation is blocked at once and
     * another ad-gated tap opens the downloads view instead of starting a second transfer to the
     * same file.
     */
    private void Download_File(String link, String dir, String PutNamefile) {
        ly_dow.setVisibility(View.VISIBLE);
        title_dow.setText("#" + Settings.title);
        mode_dow = true;
        FileDow = true;
        // The request writes to dir/PutNamefile and is tagged with the title.
        AndroidNetworking.download(link, dir, PutNamefile)
                .setTag("Download" + Settings.title)
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener(new DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes) {
                        size_progress.setText(DownloadConfig.getStringSizeLengthFile(bytesDownloaded));
                        size.setText("/ " + DownloadConfig.getStringSizeLengthFile(totalBytes));
                        // Max is reset on every callback before progress, so the bar tracks
                        // totalBytes as reported; Math.toIntExact throws ArithmeticException if a
                        // byte count passes Integer.MAX_VALUE, about 2 GB.
                        dow_progressBar.setMax(Math.toIntExact(totalBytes));
                        dow_progressBar.setProgress(Math.toIntExact(bytesDownloaded));
                    }
                })
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // FileDow stays true after success, so the next tap, after an ad, opens
                        // the downloads view.
                        bt_download.setText("Open the Downloads Folder");
                        ly_dow.setVisibility(View.GONE);
                        mode_dow = false;
                    }

                    @Override
                    public void onError(ANError anError) {
                        bt_download.setText("Failed Download");
                        ly_dow.setVisibility(View.GONE);
                        mode_dow = false;
                        // Clearing FileDow lets the next tap retry the download; the "Failed
                        // Download" text stays on the button until a later download completes.
                        FileDow = false;

                    }


                });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow follows the same rule as the back button, and true is returned
        // in both branches so the event counts as handled even when leaving is refused.
        if (id == android.R.id.home) {
            if (!mode_dow) {
                onBackPressed();
                CustomIntent.customType(this, "fadein-to-fadeout");
            } else {
                Toast.makeText(this, "Wait You're Downloading", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and the fade transition is applied right
        // after it; while a download runs, the toast is shown and the screen stays.
        if (!mode_dow) {
            super.onBackPressed();
            CustomIntent.customType(this, "fadein-to-fadeout");
        } else {
            Toast.makeText(this, "Wait You're Downloading", Toast.LENGTH_SHORT).show();
        }
    }
}
