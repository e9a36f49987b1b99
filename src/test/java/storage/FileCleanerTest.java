package storage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The editors' onDestroy removes the flip temp folder, files and all. */
public class FileCleanerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void removesTheTempFolderWithItsFiles() throws Exception {
        File temp = new File(folder.getRoot(), "Photo_Collage_Images/temp");
        assertTrue(new File(temp, "sub").mkdirs());
        assertTrue(new File(temp, "temp_1.png").createNewFile());
        assertTrue(new File(temp, "sub/temp_2.png").createNewFile());
        FileCleaner.clearDirectory(temp.getPath());
        assertFalse(temp.exists());
        assertTrue(temp.getParentFile().exists());
    }
}
