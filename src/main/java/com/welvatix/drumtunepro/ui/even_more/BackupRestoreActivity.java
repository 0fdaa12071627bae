/*
 * Lets the user back up drum and kit records to a file or a server, and restore them from a picked
 * file or from the server. Taps on the backup and restore views open two-item dialogs that route
 * to backupToFile, backupToServer, openFilePicker or restoreData(true). A picked file comes back
 * through onActivityResult, which hands it to BackupHelper and then offers an append-or-not
 * import. Backups store a date string and a size in kilobytes through App.instance.prefs, and
 * updateBackupInfo reads them back on resume and after each operation. The DAOs and
 * DatabaseInitializer created in onCreate are shared by all these paths.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.KitModel;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.pojo.UserDataResponse;
import com.welvatix.drumtunepro.web_services.UserDataRepository;
import com.telnenor.security.StringDecoder;

import app.anim.ToastHelper;
import app.backup.BackupHelper;
import backup.FileResolver;
import app.data.DatabaseInitializer;
import app.data.DrumDao;
import app.data.KitDao;
import app.download.HeadImages;
import app.help.AppPreferences;
import app.help.AppUtils;

import annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import api.ApiResponse;
import api.ResponseCallback;

import model.Measurement;

public class BackupRestoreActivity extends AppCompatActivity implements View.OnClickListener {
  /**
   * Self-reference passed as the Context to dialogs, the loader and helpers, including from inside
   * anonymous listeners.
   */
  public BackupRestoreActivity thisActivity = this;

  /**
   * updateBackupInfo enables this view once a positive backup size is stored.
   */
  public View restoreView;

  public TextView lastBackupText, backupSizeText;
  public KitDao kitRepository;
  public DrumDao drumRepository;
  /**
   * Queried with findStat(scientificName, drumType) for each restored drum, and the result feeds
   * DrumDao.applyPitches.
   */
  public DatabaseInitializer imageHelper;
  /**
   * Holds only the latest findStat result and is overwritten for every drum inserted during a
   * restore.
   */
  public Measurement currentImage;
  /**
   * Set in onActivityResult and read later by showRestoreConfirmDialog, so the import uses
   * whatever name the last successful pick left here.
   */
  public String selectedFileName;
  /**
   * Shared by restoreData and backupToServer, and each of them replaces it with a new loader
   * before showing it.
   */
  public ProgressDialog progressDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.layout.activity_backup_restore);
    // Must follow setContentView, because initViews looks views up in the inflated layout.
    initViews();
    imageHelper = new DatabaseInitializer(thisActivity);
    kitRepository = new KitDao(getApplicationContext());
    drumRepository = new DrumDao(getApplicationContext());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // The label lets a false return from either BackupHelper call leave the block and skip the
    // confirm dialog.
    handleResult: {
      super.onActivityResult(requestCode, resultCode, data);
      // 321 is the request code used by openFilePicker
      if (requestCode == 321 && resultCode == -1) {
        // resultCode -1 is Activity.RESULT_OK, so a cancelled picker changes nothing and shows no
        // dialog.
        Uri uri = data.getData();
        if (uri != null) {
          // On API 29 and later the name comes from a content-resolver query and BackupHelper
          // reads the Uri; earlier versions take the name from the Uri path and pass BackupHelper
          // a resolved file path.
          if (isAndroidQOrLater()) {
            FileResolver.prepareSource(thisActivity, uri, null, null);
            Cursor cursor = thisActivity.getContentResolver().query(uri, null, null, null, null);
            int i = cursor.getColumnIndex(StringDecoder.decode("~xs||"));
            cursor.getColumnIndex(StringDecoder.decode("~yq\u007f}"));
            // Only the first row of the query result is read.
            cursor.moveToFirst();
            uri.getPath();
            this.selectedFileName = cursor.getString(i);
            cursor.close();
            String searchText = StringDecoder.decode("}\u007fv~\u007f");
            String fileName = this.selectedFileName;
            String replacement = StringDecoder.decode("}ytuz");
            // Every occurrence of one decoded substring is replaced by another, and the older-API
            // branch applies the same rewrite, so importBackup gets the name in one form on either
            // path.
            this.selectedFileName = fileName.replace(searchText, replacement);
            if (!BackupHelper.restoreEncryptedArchive(uri, this.selectedFileName, getApplicationContext()))
              break handleResult;
          } else {
            String path = FileResolver.resolvePath(this, uri);
            this.selectedFileName = uri.getPath();
            // If the separator is absent, lastIndexOf gives -1 and substring(0) keeps the whole
            // path.
            this.selectedFileName = this.selectedFileName.substring(this.selectedFileName.lastIndexOf(StringDecoder.decode("z{")) + 1);
            String searchText = StringDecoder.decode("}\u007fv~\u007f");
            this.selectedFileName = this.selectedFileName.replace(searchText, StringDecoder.decode("}ytuz"));
            Context context = getApplicationContext();
            if (!BackupHelper.createEncryptedArchive(path, this.selectedFileName, context))
              break handleResult;
          }
          // Reached only when the branch's BackupHelper call returned true.
          showRestoreConfirmDialog();
        } else {
          // uri is null here, so the logged text is the string "null".
          String text = String.valueOf(uri);
          Logger.log(StringDecoder.decode("}xpy{"), text);
        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.anim.activity_back_in, com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.anim.activity_back_out);
  }

  @Override
  public void onClick(View view) {
    // Dispatches by view id: back, backup and restore each have a handler, and any other id does
    // nothing.
    int i = view.getId();
    if (i != com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.id.btnBack) {
      if (i != com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.id.viewBackup) {
        if (i == com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.id.viewRestore)
          showRestoreDialog();
      } else {
        showBackupDialog();
      }
    } else {
      onBackPressed();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refreshes the labels each time the screen returns to the foreground, including after the
    // file picker closes.
    updateBackupInfo();
  }

  public final boolean isAndroidQOrLater() {
    int sdkInt = Build.VERSION.SDK_INT;
    // 29 is Build.VERSION_CODES.Q.
    return sdkInt >= 29;
  }

  public final void backupToFile() {
    String backupDate;
    Date date;
    List<DranoRaModel> drums = this.drumRepository.listAll();
    List<KitModel> kitsSorted = this.kitRepository.getKitsSorted();
    // Attaching each kit's drums before measuring and exporting makes the kit list's serialized
    // size include them.
    for (KitModel kit : kitsSorted)
      kit.drums = this.drumRepository.listByKit(kit.kitId);

    if (drums.size() == 0 && kitsSorted.size() == 0) {
      ToastHelper.showToast(getResources().getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.string.nothing_to_backup));
      return;
    }

    // The stored size is the kits' size when there are kits, otherwise the drums' size
    float totalSize = 0.0F;
    if (drums.size() > 0)
      totalSize = measureSizeKb(drums);

    // When both lists are present the kit size overwrites the drum size, e.g. drums 3.2 KB and
    // kits 5.0 KB store 5.0, not 8.2.
    if (kitsSorted.size() > 0)
      totalSize = measureSizeKb(kitsSorted);

    date = Calendar.getInstance().getTime();
    AppPreferences appPreferences = App.instance.prefs;
    backupDate = new SimpleDateFormat(StringDecoder.decode("~ru}r")).format(date);
    // The same key and date pattern are written by backupToServer and read by updateBackupInfo.
    String dateKey = StringDecoder.decode("~zuyr");
    appPreferences.putString2(dateKey, backupDate);
    BackupHelper.exportBackup(kitsSorted, drums, this, this.drumRepository);
    // The stored size doubles as the "backup exists" flag, because updateBackupInfo and
    // restoreData test it for being above 0.
    App.instance.prefs.saveSensitivity(totalSize);
    updateBackupInfo();
  }

  public final void openFilePicker() {
    // Request code 321 must match the check in onActivityResult.
    Intent intent = new Intent(StringDecoder.decode("~s{|y"));
    intent.setType(StringDecoder.decode("~xs~x"));
    startActivityForResult(intent, 321);
  }

  public final void restoreData(final boolean forceRestore) {
    // Without forceRestore, a stored size above 0 means the server is not contacted and only the
    // labels refresh; the restore dialog always passes true.
    if (!forceRestore && App.instance.prefs.getSensitivity() > 0.0F) {
      updateBackupInfo();
      return;
    }

    // The loader is dismissed first thing in the callback, whatever the status.
    progressDialog = AppUtils.createLoaderDialog(thisActivity);
    progressDialog.show();
    new UserDataRepository().fetchUserData(new ResponseCallback<UserDataResponse>() {
      @Override
      public void onResponse(ApiResponse<UserDataResponse> response) {
        float sizeKB;
        List<DranoRaModel> drums;
        List<KitModel> kits;
        if (progressDialog.isShowing())
          progressDialog.dismiss();
        // Status 0 counts as success; any other status shows the server message and leaves local
        // data untouched.
        if (response.status == 0) {
          if (forceRestore) {
            // Replace the local data with the server copy
            if (response.data.drums != null) {
              drumRepository.deleteAll();
              for (DranoRaModel drum : response.data.drums) {
                currentImage = imageHelper.findStat(drum.scientificName, drum.drumType);
                DrumDao.applyPitches(drum, getApplicationContext(), currentImage);
                drumRepository.insert(drum);
              }
            }
            if (response.data.kits != null) {
              // Only server kits are deleted, and only when the response carries a kit list.
              kitRepository.deleteServerKits();
              for (KitModel serverKit : response.data.kits) {
                // Non-positive categories are normalised, e.g. catId -3 becomes 0.
                if (serverKit.catId <= 0)
                  serverKit.catId = Integer.valueOf(0);
                serverKit.isCollapsed = 1;
                serverKit.subCatId = 0;
                kitRepository.insertKit(serverKit);
                List<DranoRaModel> kitDrums = serverKit.drums;
                if (kitDrums != null)
                  for (DranoRaModel drum : kitDrums) {
                    // Drums take the kit's kitId as it stands after insertKit, in both kitId and
                    // kitID.
                    drum.kitId = drum.kitID = serverKit.kitId;
                    // getDrumType must be a decimal integer string, or parseInt throws
                    // NumberFormatException.
                    drum.image = HeadImages.getHeadFolder(Integer.parseInt(drum.getDrumType()));
                    currentImage = imageHelper.findStat(drum.scientificName, drum.drumType);
                    DrumDao.applyPitches(drum, getApplicationContext(), currentImage);
                    drumRepository.insert(drum);
                  }
              }
            }
            App.getInstance().showToast(getResources().getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.string.restore_successful));
          } else {
            // Only record the size of the server backup
            sizeKB = 0.0F;
            drums = response.data.drums;
            if (drums != null && drums.size() > 0) {
              drums = response.data.drums;
              sizeKB = measureSizeKb(drums);
            }
            kits = response.data.kits;
            if (kits != null && kits.size() > 0) {
              kits = response.data.kits;
              // Same rule as backupToFile: the kit size wins over the drum size, and it stays 0
              // when both lists are null or empty.
              sizeKB = measureSizeKb(kits);
            }
            App.instance.prefs.saveSensitivity(sizeKB);
          }
        } else {
          App.getInstance().showToast(response.message);
        }
        // Runs on success and failure alike so the labels match the stored prefs.
        updateBackupInfo();
      }
    });
  }


  public final void initViews() {
    setupToolbar();
    this.restoreView = findViewById(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.id.viewRestore);
    this.lastBackupText = findViewById(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.id.textLastBackup);
    this.backupSizeText = findViewById(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.id.textSizeKb);
  }

  // Serialized size of the object in kilobytes, 0 on failure
  public final float measureSizeKb(Object obj) {
    float size;
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    try {
      ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
      objectOutputStream.writeObject(obj);
      objectOutputStream.close();
      // Divides by 1000, not 1024, e.g. 2048 bytes gives 2.048. Elements that are not Serializable
      // make writeObject throw, and the catch returns 0.
      size = (byteArrayOutputStream.toByteArray()).length / 1000.0F;
    } catch (Exception exception) {
      try {
        byteArrayOutputStream.close();
      } catch (IOException io) {
      }
      size = 0.0F;
    }
    return size;
  }

  public final void setupToolbar() {
    Toolbar toolbar = findViewById(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.id.toolbar);
    setSupportActionBar(toolbar);

    // The visible title goes into the toolbar's own txtTitle view, not the action bar title.
    getSupportActionBar().setTitle(StringDecoder.decode("\u007fy"));
    ((TextView) toolbar.findViewById(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.id.txtTitle)).setText(getResources().getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.string.title_data_backup));
    // Navigation taps go through onBackPressed, so they play the same exit animation as the system
    // back key.
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         onBackPressed();
      }
    });
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationIcon(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.drawable.back_icon);
  }

  public final void showBackupDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(thisActivity);
    builder.setTitle(StringDecoder.decode("~ruyy"));
    builder.setItems(new CharSequence[]{StringDecoder.decode("~rux|"), StringDecoder.decode("~ruxs")}, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Item 0 backs up to a file and item 1 to the server; other indexes are ignored.
        if (which != 0) {
          if (which == 1)
            backupToServer();
        } else {
          backupToFile();
        }
      }
    });
    builder.create().show();
  }

  public final void backupToServer() {
    final List<DranoRaModel> drums = drumRepository.listAll();
    // Uses getAllKits, unlike backupToFile, which uses getKitsSorted.
    final List<KitModel> kitModels = kitRepository.getAllKits();
    for (int index = 0; index < kitModels.size(); index++) {
      KitModel kitModel = kitModels.get(index);
      kitModel.drums = drumRepository.listByKit(kitModel.kitId);
    }

    if (drums.size() == 0 && kitModels.size() == 0) {
      ToastHelper.showToast(getResources().getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.string.nothing_to_backup));
      return;
    }
    this.progressDialog = AppUtils.createLoaderDialog(this.thisActivity);
    this.progressDialog.show();
    new UserDataRepository().saveKitsAndDrums(kitModels, drums, new ResponseCallback<UserDataResponse>() {
      @Override
      public void onResponse(ApiResponse<UserDataResponse> response) {
        if (BackupRestoreActivity.this.progressDialog.isShowing())
          BackupRestoreActivity.this.progressDialog.dismiss();

        if (response.status == 0) {
          App.getInstance().showToast(BackupRestoreActivity.this.getResources().getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.string.backup_succesfull));
          Date date = Calendar.getInstance().getTime();
          AppPreferences appPreferences = App.instance.prefs;
          String backupDate = new SimpleDateFormat(StringDecoder.decode("~ru}r")).format(date);
          String dateKey = StringDecoder.decode("~zuyr");

          appPreferences.putString2(dateKey, backupDate);
          BackupRestoreActivity.this.measureSizeKb(drums);
          // The stored size comes from the kit list alone.
          float f = BackupRestoreActivity.this.measureSizeKb(kitModels);
          App.instance.prefs.saveSensitivity(f);
        } else {
            App.getInstance().showToast(response.message);
        }
        BackupRestoreActivity.this.updateBackupInfo();
      }
    });
  }

  public final void showRestoreConfirmDialog() {
    AlertDialog alertDialog;
    AlertDialog.Builder builder = new AlertDialog.Builder(thisActivity);
    builder.setTitle(StringDecoder.decode("~ruxr"));
    builder.setItems(new CharSequence[]{StringDecoder.decode("~ruy{"), StringDecoder.decode("~ruyz")}, new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        Context appContext;
        Boolean isAppend;
        // Item 0 imports with isAppend TRUE and item 1 with FALSE, both using selectedFileName
        // from the preceding pick.
        if(which != 0) {
          if(which == 1) {
            appContext = getApplicationContext();
            isAppend = Boolean.FALSE;
            BackupHelper.importBackup(appContext, isAppend, drumRepository, kitRepository, imageHelper, selectedFileName);
          }
        } else {
          appContext = getApplicationContext();
          isAppend = Boolean.TRUE;
          BackupHelper.importBackup(appContext, isAppend, drumRepository, kitRepository, imageHelper, selectedFileName);
        }
      }
    });
    alertDialog = builder.create();
    alertDialog.show();
  }

  public final void showRestoreDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(thisActivity);
    builder.setTitle(StringDecoder.decode("~rux}"));
    builder.setItems(new CharSequence[]{StringDecoder.decode("~rux|"), StringDecoder.decode("~ruxs")}, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Item 0 opens the file picker and item 1 forces a server restore.
        if (which != 0) {
          if (which == 1)
             restoreData(true);
        } else {
          openFilePicker();
        }
      }
    });
    builder.create().show();
  }

  public final void updateBackupInfo() {
    AppPreferences appPreferences = App.instance.prefs;
    String lastBackupDate = appPreferences.getString(StringDecoder.decode("~zuyr"), StringDecoder.decode("}|t\u007f"));
    float sensitivity = appPreferences.getSensitivity();
    // A positive size shows the date, enables restore and appends a suffix, e.g. 2.048 becomes
    // "2.048" plus the suffix. Otherwise only the size label changes, and the date label and
    // restore view keep their state.
    if (sensitivity > 0.0F) {
      this.lastBackupText.setText((CharSequence)lastBackupDate);
      this.restoreView.setEnabled(true);
      String sizeSuffix = StringDecoder.decode("~ruyx");
      this.backupSizeText.setText((CharSequence)(sensitivity + sizeSuffix));
    } else {
      String emptySizeText = StringDecoder.decode("~ruy\u007f");
      this.backupSizeText.setText((CharSequence)emptySizeText);
    }
  }
}
