// Stand-in for NeoForge's ExistingFileHelper: would tell providers which resources exist; the stand-in checks none.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
