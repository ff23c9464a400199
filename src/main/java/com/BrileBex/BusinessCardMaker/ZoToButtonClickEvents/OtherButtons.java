/*
 * Declares an empty public class with no fields or methods.
 */
package com.BrileBex.BusinessCardMaker.ZoToButtonClickEvents;

public class OtherButtons {
}
