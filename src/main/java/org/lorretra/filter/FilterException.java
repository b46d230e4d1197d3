package org.lorretra.filter;

/**
 * The FilterException is thrown when a filter cannot compute its result.
 */
public class FilterException extends Exception {

}
