/*
 * HashMap of parameters whose typed getters do not throw on a missing or mistyped value. Each
 * numeric or boolean getter returns the stored value only when it is exactly the expected boxed
 * type, and otherwise false, 0 or 0.0. For example, an Integer 5 read with getSafeLong yields 0L,
 * not 5. getSafeString instead converts any non-null value with toString, returning null only for
 * a missing key or a stored null.
 */
package com.calbedor.ta.proguard;

import java.util.HashMap;

public class SafeParamMap extends HashMap<String, Object>
{

    protected boolean getSafeBoolean(String key)
    {
        Object object = get(key);
        if (object != null && (object instanceof Boolean))
        {
            return ((Boolean) object).booleanValue();
        }
        else
        {
            return false;
        }
    }

    protected double getSafeDouble(String key)
    {
        Object object = get(key);
        if (object != null && (object instanceof Double))
        {
            return ((Double) object).doubleValue();
        }
        else
        {
            return 0.0D;
        }
    }

    protected int getSafeInt(String key)
    {
        Object object = get(key);
        if (object != null && (object instanceof Integer))
        {
            return ((Integer) object).intValue();
        }
        else
        {
            return 0;
        }
    }

    protected long getSafeLong(String key)
    {
        Object object = get(key);
        if (object != null && (object instanceof Long))
        {
            return ((Long) object).longValue();
        }
        else
        {
            return 0L;
        }
    }

    protected String getSafeString(String key)
    {
        Object object = get(key);
        if (object == null)
        {
            return null;
        }
        else
        {
            return object.toString();
        }
    }

    public SafeParamMap()
    {
    }
}
