/*
 * Empty class with no members, fields or behaviour.
 */
package uno.intersoft.artotel;

public class DataBindingTriggerClass {
}
