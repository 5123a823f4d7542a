/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.syvolin.intentsdklibrary.SDK.Search;

public class SearchContasts {

}
