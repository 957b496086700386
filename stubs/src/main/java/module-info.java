/**
 * Stand-in for the core message module, which no registry serves. Empty: the annotations module only
 * requires it, and uses none of its types.
 */
module de.cylevel.lib.message
{
}
