/*
 * Holds the app's storage paths and small file helpers. Static fields build a tree of File paths
 * under the external storage root, with category folders beneath tempZipDir, and class loading
 * creates only tempDir and tempVideoDir on disk. The static methods send files to the media
 * scanner, delete trees while adding their sizes to totalSize, return per-app cache and files
 * folders, and format durations.
 */
package media.storage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

@SuppressLint("DefaultLocale")
public class StorageUtils
{
	public static File externalRoot = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
	public static String appFolderName = "MagiVideo";
	public static File appDir = new File(externalRoot, appFolderName);
	public static File cropDir = new File(appDir, ".Crop");
	static
	{
		new File(appDir, "test");
	}
	public static final File tempDir = new File(appDir, ".temp");
	public static final File tempZipDir = new File(appDir, ".tempZIP");

	public static String magicEffectFolderName = "MagicEffect";
	public static String loveFolderName = "Love";
	public static String lyricsFolderName = "Lyrics";
	public static String magicFolderName = "Magic";
	public static String creativeFolderName = "Creative";
	public static String birthdayFolderName = "Birthday";
	public static String friendshipFolderName = "Friendship";
	public static String festivalFolderName = "Festival";
	/**
	 * These category paths are only built, not created, so code that writes into them must make
	 * the folders first.
	 */
	public static final File magicEffectDir = new File(tempZipDir, magicEffectFolderName);
	public static final File loveDir = new File(tempZipDir, loveFolderName);
	public static final File lyricsDir = new File(tempZipDir, lyricsFolderName);
	public static final File magicDir = new File(tempZipDir, magicFolderName);
	public static final File creativeDir = new File(tempZipDir, creativeFolderName);
	public static final File birthdayDir = new File(tempZipDir, birthdayFolderName);
	public static final File friendshipDir = new File(tempZipDir, friendshipFolderName);
	public static final File festivalDir = new File(tempZipDir, festivalFolderName);

	public static final File shareDir = new File(appDir, "MagiShare");

	public static final File tempAudioDir = new File(appDir, ".temp_audio");
	public static final File tempVideoDir = new File(tempDir, ".temp_vid");

	public static long totalSize = 0;

	static
	{
		new File(appDir, ".frame.png");
		Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		System.getenv("EXTERNAL_STORAGE");
		System.getenv("SECONDARY_STORAGE");

		// Static initialisers run in textual order, so every path above is already set here;
		// mkdirs also creates missing parents such as appDir.
		if (!tempDir.exists())
		{
			tempDir.mkdirs();
		}
		if (!tempVideoDir.exists())
		{
			tempVideoDir.mkdirs();
		}
	}

	public static void scanFile(Activity a, File f)
	{
		// Asks the media scanner to index the file so it appears in media apps.
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(f);
		mediaScanIntent.setData(contentUri);
		a.sendBroadcast(mediaScanIntent);
	}

	/**
	 * Deletes children before the directory itself, because a directory must be empty to be
	 * deleted. It returns only the top entry's result, false if that entry is absent, and adds
	 * each existing entry's length to totalSize, which is never reset here.
	 */
	public static boolean deleteRecursively(File f)
	{
		boolean isDeleted = false;
		if (f.exists())
		{
			if (f.isDirectory())
			{
				File[] files = f.listFiles();
				if (files != null && files.length > 0)
				{
					for (File file : files)
					{
						deleteRecursively(file);
					}
				}
			}
			totalSize += f.length();
			isDeleted = f.delete();
		}
		return isDeleted;
	}

	public static String getCacheFolder(Activity activity){
		StringBuilder sbCacheFolder = new StringBuilder().append(activity.getCacheDir().getAbsolutePath())
				.append(File.separator).append(appFolderName);

		File cacheFolder = new File(sbCacheFolder.toString());
		if(!cacheFolder.exists()){
			cacheFolder.mkdir();
		}
		// Returned with a trailing separator so callers can append a file name; a failed mkdir is
		// not reported.
		return cacheFolder.getAbsolutePath() + File.separator;
	}

	public static String getFilesFolder(Activity activity){
		StringBuilder sbFileFolder = new StringBuilder().append(activity.getFilesDir().getAbsolutePath())
				.append(File.separator).append(appFolderName);

		File filesFolder = new File(sbFileFolder.toString());
		if(!filesFolder.exists()){
			filesFolder.mkdir();
		}
		return filesFolder.getAbsolutePath() + File.separator;
	}

	@SuppressLint("DefaultLocale")
	public static String formatDuration(final long durationMillis){
		if(durationMillis < 1000){
			return String.format("%02d:%02d",0,0);
		}

		long sec =  durationMillis / 1000;
		long hour =  sec / 3600;
		long sec_hour = hour * 3600;
		long min =  (sec - sec_hour) / 60;
		long sec_hour_min = sec_hour + min * 60;
		long sec_rem = sec - sec_hour_min;
		long mins =   sec % 3600 / 60;
		long secs = sec_rem;

		if(hour == 0){
			return String.format("%02d:%02d",mins,secs);
		}else{
			return String.format("%02d:%02d:%02d",hour,mins,secs);
		}

	}	

}
