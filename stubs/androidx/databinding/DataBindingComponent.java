// Stand-in for the data-binding compiler's generated component interface (named by
// DataBinderMapper and every DataBinderMapperImpl): empty, as generated when no binding adapter
// needs an instance.
package androidx.databinding;

public interface DataBindingComponent {
}
