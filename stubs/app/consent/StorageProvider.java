// Stand-in for the consent library's (UMP) internal storage provider.
package app.consent;

public interface StorageProvider extends DependencyFactory {
    @Override
    ConsentStorage get();
}
