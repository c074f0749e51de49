package com.mineza.customized.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 序列化工具: writes and reads one Java-serialized object per file.
 */
public class SerializableUtils {

    /**
     * The file dirPath/fileName; its folder is created if missing.
     */
    public static File getSerializableFile(String dirPath, String fileName) throws IOException {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建目录 " + dirPath);
        }
        return new File(dir, fileName);
    }

    /**
     * The stored object, or null when the file is missing or unreadable.
     */
    public static Object readObject(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }

    public static boolean writeObject(Object obj, File file) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(obj);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
