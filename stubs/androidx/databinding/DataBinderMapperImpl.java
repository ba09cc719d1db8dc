// Stands in for the androidx.databinding runtime (databinding-runtime), which Maven does not serve:
// the app-wide mapper that the data-binding compiler would generate, merging the modules' mappers.
package androidx.databinding;

/**
 * The project has no merged mapper, only one DataBinderMapperImpl per module. The main module's
 * mapper lists the others through collectDependencies; the modules are also named one by one so
 * that each one in the build is found while the main module's mapper is not.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MODULE_MAPPERS = {
            "com.priberio.main.DataBinderMapperImpl",
            "com.priberio.assistant.DataBinderMapperImpl",
            "com.priberio.common.DataBinderMapperImpl",
            "com.priberio.commonbase.DataBinderMapperImpl",
            "com.priberio.pay.DataBinderMapperImpl",
            "com.bradevio.landalix.home.DataBinderMapperImpl",
            "com.bradevio.landalix.setting.DataBinderMapperImpl",
            "com.vi.nhe.album.DataBinderMapperImpl",
            "com.vi.nhe.cameralist.DataBinderMapperImpl",
            "com.vi.nhe.debug.DataBinderMapperImpl",
            "com.vi.nhe.discover.DataBinderMapperImpl",
            "com.vi.nhe.mediaplay.DataBinderMapperImpl",
            "com.vi.nhe.multiplayer.DataBinderMapperImpl",
            "com.vi.nhe.newcameralist.DataBinderMapperImpl",
            "com.vi.nhe.personal.DataBinderMapperImpl",
            "com.vi.nhe.web.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            addMapper(name);
        }
    }
}
