package com.pribevan.multitype;

import java.util.ArrayList;

/**
 * Items of a {@link MultiTypeAdapter}, of any registered types.
 */
public class Items extends ArrayList<Object> {
}
