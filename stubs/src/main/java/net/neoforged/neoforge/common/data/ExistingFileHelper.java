// NeoForge stand-in: it checks no resources.
package net.neoforged.neoforge.common.data;
public class ExistingFileHelper {
}
