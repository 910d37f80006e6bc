// Stand-in for the workflow engine's marshaller: a message as a DOM document.
package com.tandbergtv.workflow.message.util;

import com.tandbergtv.workflow.message.WPCLCommand;
import com.tandbergtv.workflow.message.WorkflowMessage;

import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Marshaller {
	public static Marshaller newMarshaller() { return new Marshaller(); }

	public Document marshal(WorkflowMessage message) throws ParserConfigurationException {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = doc.createElement("message");
		root.setAttribute("type", String.valueOf(message.getType()));
		root.setAttribute("uid", String.valueOf(message.getUID()));
		doc.appendChild(root);
		if (message.getSource() != null) {
			Element source = doc.createElement("source");
			source.setTextContent(message.getSource().toString());
			root.appendChild(source);
		}
		for (Map.Entry<String, Object> p : message.getParameters().entrySet()) {
			root.appendChild(parameter(doc, p.getKey(), p.getValue()));
		}
		WPCLCommand command = message.getCommand();
		if (command != null) {
			Element c = doc.createElement("command");
			c.setAttribute("name", command.getName());
			for (Map.Entry<String, String> p : command.getParameters().entrySet()) {
				c.appendChild(parameter(doc, p.getKey(), p.getValue()));
			}
			root.appendChild(c);
		}
		return doc;
	}

	private static Element parameter(Document doc, String name, Object value) {
		Element e = doc.createElement("parameter");
		e.setAttribute("name", name);
		e.setTextContent(String.valueOf(value));
		return e;
	}
}
