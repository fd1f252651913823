package collect;

// The name SettingActionCallback builds under; ListBuilder does the work.
public final class ResultBuilder extends ListBuilder {
}
