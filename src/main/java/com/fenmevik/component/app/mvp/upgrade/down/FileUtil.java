/*
 * Writes an OkHttp response body to a file in a given directory, creating the directory first.
 * writeCache maps the whole file into memory when the length is known and delegates to saveFile,
 * which streams through a buffer, when it is not.
 */
package com.fenmevik.component.app.mvp.upgrade.down;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import okhttp3.ResponseBody;

public class FileUtil {
	
	/**
	 * 缓存文件
	 * @param body
	 * @param cacheDir
	 * @param fileName
	 * @throws IOException
	 */
	public static void writeCache(ResponseBody body,File cacheDir,String fileName) throws IOException {
		if(!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		long totalSize = body.contentLength();
		// contentLength is -1 when the server sends no length, so no mapping size can be chosen.
		if(totalSize < 0) {
			saveFile(body, cacheDir, fileName);
			return;
		}
		File file = new File(cacheDir, fileName);
		RandomAccessFile raf = null;
		FileChannel channelOut = null;
		try {
			raf = new RandomAccessFile(file, "rwd");
			channelOut = raf.getChannel();
			// Mapping totalSize bytes sizes the file to match; a 10,000-byte body fills it in
			// three 4 KB chunks or more, since reads may return fewer bytes.
			MappedByteBuffer mappedBuffer = channelOut.map(FileChannel.MapMode.READ_WRITE, 0, totalSize);
			byte[] buf = new byte[1024*4];
		    int len = 0;
		    while ((len = body.byteStream().read(buf)) != -1){
		    	mappedBuffer.put(buf, 0, len);
		    }
		} finally {
			// The nested finally closes the channel and the file even when closing the stream
			// throws.
			try {
			    body.byteStream().close();
			} finally {
			    if(channelOut != null){
			    	channelOut.close();
		        }
			    if(raf != null){
			    	raf.close();
			    }
			}
		}
	}
	
	/**
	 * 写入文件流
	 * @param body
	 * @param cacheDir
	 * @param fileName
	 * @return
	 * @throws IOException
	 */
	public static File saveFile(ResponseBody body,File cacheDir,String fileName) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[1024*10];
        int len;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            body.contentLength();
            if(!cacheDir.exists()){
            	cacheDir.mkdirs();
            }
            File file = new File(cacheDir,fileName);
            // An existing file with this name is truncated and overwritten.
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            return file;
        } finally {
            try {
				body.close();
				if (is != null)
				    is.close();
			} catch (IOException e) {
			}
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }
    }

}
