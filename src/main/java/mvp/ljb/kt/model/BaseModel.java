/*
 * Abstract, empty base class that gives models the IModelContract type.
 */
package mvp.ljb.kt.model;

import mvp.ljb.kt.contract.IModelContract;

public abstract class BaseModel implements IModelContract {
}
